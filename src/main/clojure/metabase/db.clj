(ns metabase.db
  "The application database: its JDBC spec, its schema and the queries that sync needs."
  (:require [clojure.java.jdbc :as jdbc]))

(def spec
  "The application database; the system property `metabase.db.url` points it elsewhere."
  {:connection-uri (System/getProperty "metabase.db.url" "jdbc:h2:mem:metabase;DB_CLOSE_DELAY=-1")})

(defn create-tables!
  "Creates the tables of the application database where they are missing."
  []
  (doseq [ddl ["app_database (id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR, details VARCHAR, timezone VARCHAR)"
               "app_table (id INT AUTO_INCREMENT PRIMARY KEY, db_id INT REFERENCES app_database (id),
                 schema_name VARCHAR, name VARCHAR, active BOOLEAN DEFAULT TRUE)"
               "app_field (id INT AUTO_INCREMENT PRIMARY KEY, table_id INT REFERENCES app_table (id), name VARCHAR,
                 database_type VARCHAR, base_type VARCHAR, semantic_type VARCHAR, description VARCHAR,
                 active BOOLEAN DEFAULT TRUE)"]]
    (jdbc/execute! spec [(str "CREATE TABLE IF NOT EXISTS " ddl)])))

(defn active-tables
  "The active Table rows of `database`."
  [database]
  (jdbc/query spec ["SELECT * FROM app_table WHERE db_id = ? AND active" (:id database)]))

(defn table-fields
  "All Field rows of `table`, active or not."
  [table]
  (jdbc/query spec ["SELECT * FROM app_field WHERE table_id = ?" (:id table)]))

(defn insert!
  "Inserts `row` into `table-name`; returns its id."
  [table-name row]
  (:id (first (jdbc/insert! spec table-name row))))

(defn update!
  "Sets `changes` in the row `id` of `table-name`; returns the number of rows updated."
  [table-name id changes]
  (first (jdbc/update! spec table-name changes ["id = ?" id])))

(defn field-row
  "The app_field columns of a field-metadata map; keywords as text."
  [{:keys [name database-type base-type semantic-type field-comment]}]
  {:name name, :database_type database-type, :base_type (some-> base-type symbol str)
   :semantic_type (some-> semantic-type symbol str), :description field-comment})

(defn row->field
  "The field-metadata map, with its `:id`, of an app_field row."
  [row]
  {:id (:id row), :name (:name row), :database-type (:database_type row), :base-type (some-> (:base_type row) keyword)
   :semantic-type (some-> (:semantic_type row) keyword), :field-comment (:description row)})
