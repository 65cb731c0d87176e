;; Records an H2 database and its tables, then syncs its Fields and time zone.
(require '[clojure.java.jdbc :as jdbc] '[clojure.pprint :refer [print-table]] '[metabase.db :as db]
         '[metabase.sync.sync-metadata.fields :as fields] '[metabase.sync.sync-metadata.sync-timezone :as tz])

(def url "jdbc:h2:mem:shop;DB_CLOSE_DELAY=-1;TIME ZONE=Asia/Tokyo")
(defn execute! [& sqls] (doseq [sql sqls] (jdbc/execute! {:connection-uri url} [sql])))
(defn show [database]
  (println "synced:" (fields/sync-fields! database) "rows, time zone:" (tz/sync-timezone! database))
  (print-table (jdbc/query db/spec ["SELECT * FROM app_field"])))

(db/create-tables!)
(execute! "CREATE TABLE venues (id INT PRIMARY KEY, name VARCHAR(50), price INT)"
          "COMMENT ON COLUMN venues.name IS 'Venue name'" "CREATE TABLE users (id INT PRIMARY KEY, email VARCHAR(50))")
(def database {:id (db/insert! :app_database {:name "shop", :details url}), :details url})
(doseq [table ["VENUES" "USERS"]] (db/insert! :app_table {:db_id (:id database), :schema_name "PUBLIC", :name table}))
(show database)
(execute! "ALTER TABLE venues ALTER COLUMN price DECIMAL(5, 2)" "ALTER TABLE users DROP COLUMN email"
          "ALTER TABLE users ADD COLUMN name VARCHAR(50)")
(show database)
