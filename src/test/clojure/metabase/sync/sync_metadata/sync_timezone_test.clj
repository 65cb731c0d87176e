(ns metabase.sync.sync-metadata.sync-timezone-test
  (:require [clojure.java.jdbc :as jdbc]
            [clojure.test :refer :all]
            [metabase.db :as db]
            [metabase.sync.sync-metadata.fields]
            [metabase.sync.sync-metadata.sync-timezone :as sync-timezone])
  (:import [org.joda.time DateTime DateTimeZone]))

(deftest namespaces-load-test
  (is (every? (loaded-libs) '[metabase.sync.sync-metadata.fields metabase.sync.sync-metadata.sync-timezone]))
  (is (re-find #"^Logic for updating" (:doc (meta (find-ns 'metabase.sync.sync-metadata.fields))))))

(deftest sync-timezone-test
  (db/create-tables!)
  (doseq [[zone offset] {"Asia/Tokyo" "+09:00", "Asia/Kolkata" "+05:30"}
          :let [url (str "jdbc:h2:mem:;TIME ZONE=" zone)
                id  (db/insert! :app_database {:name zone, :details url})]]
    (is (= offset (sync-timezone/sync-timezone! {:id id, :details url})))
    (is (= [{:timezone offset}] (jdbc/query db/spec ["SELECT timezone FROM app_database WHERE id = ?" id]))))
  (is (= "UTC" (#'sync-timezone/extract-time-zone (DateTime. DateTimeZone/UTC)))))
