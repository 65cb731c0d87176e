(ns metabase.sync.sync-metadata.fields-test
  (:require [clojure.java.jdbc :as jdbc]
            [clojure.test :refer :all]
            [metabase.db :as db]
            [metabase.sync.sync-metadata.fields :as fields]))

(defn- database! [db-name & sqls]
  (db/create-tables!)
  (let [url (str "jdbc:h2:mem:" db-name ";DB_CLOSE_DELAY=-1")]
    (doseq [sql sqls] (jdbc/execute! {:connection-uri url} [sql]))
    {:id (db/insert! :app_database {:name db-name, :details url}), :details url}))

(defn- table! [database table-name]
  (let [table {:db_id (:id database), :schema_name "PUBLIC", :name table-name}]
    (assoc table :id (db/insert! :app_table table))))

(defn- field-rows [table]
  (set (map (juxt :name :database_type :base_type :semantic_type :description :active) (db/table-fields table))))

(deftest sync-fields-test
  (let [database (database! "sync_fields" "CREATE TABLE venues (id INT PRIMARY KEY, name VARCHAR(50))"
                            "COMMENT ON COLUMN venues.name IS 'Venue name'" "CREATE TABLE users (email VARCHAR(50))")
        venues   (table! database "VENUES")]
    (table! database "USERS")
    (is (= 3 (fields/sync-fields! database)))
    (is (= #{["ID" "INTEGER" "type/Integer" "type/PK" nil true]
             ["NAME" "CHARACTER VARYING" "type/Text" nil "Venue name" true]}
           (field-rows venues)))
    (is (= 0 (fields/sync-fields! database)))))

(deftest sync-fields-for-table-test
  (let [database (database! "sync_table" "CREATE TABLE venues (id INT, price INT, rating INT)")
        venues   (table! database "VENUES")
        execute! #(jdbc/execute! {:connection-uri (:details database)} [%])]
    (fields/sync-fields-for-table! database venues)
    (run! execute! ["ALTER TABLE venues ALTER COLUMN price DOUBLE PRECISION" "COMMENT ON COLUMN venues.id IS 'Id'"
                    "ALTER TABLE venues DROP COLUMN rating" "ALTER TABLE venues ADD COLUMN tag INT"])
    (is (= 4 (fields/sync-fields-for-table! database venues)))
    (is (= #{["ID" "INTEGER" "type/Integer" nil "Id" true] ["PRICE" "DOUBLE PRECISION" "type/Float" nil nil true]
             ["RATING" "INTEGER" "type/Integer" nil nil false] ["TAG" "INTEGER" "type/Integer" nil nil true]}
           (field-rows venues)))
    ;; a column that comes back makes its old row active again, and then updates its type
    (execute! "ALTER TABLE venues ADD COLUMN rating BIGINT")
    (is (= 2 (fields/sync-fields-for-table! database venues)))
    (is (= 4 (count (db/table-fields venues))))
    (is (= 0 (fields/sync-fields-for-table! database venues)))
    ;; a table that is gone has all its Fields marked inactive
    (execute! "DROP TABLE venues")
    (is (= 4 (fields/sync-fields-for-table! database venues)))
    (is (not-any? :active (db/table-fields venues)))))
