(ns metabase.driver
  "The connected database, reached by the JDBC URL in its row's `details`."
  (:require [clojure.java.jdbc :as jdbc])
  (:import [java.sql Types]
           [java.time OffsetDateTime]
           [org.joda.time DateTime DateTimeZone]))

(def ^:private base-types
  {Types/SMALLINT :type/Integer, Types/INTEGER :type/Integer, Types/BIGINT :type/BigInteger,
   Types/DECIMAL :type/Decimal, Types/NUMERIC :type/Decimal, Types/REAL :type/Float, Types/DOUBLE :type/Float,
   Types/CHAR :type/Text, Types/VARCHAR :type/Text, Types/BOOLEAN :type/Boolean, Types/DATE :type/Date,
   Types/TIMESTAMP :type/DateTime})

(defn describe-table
  "The set of field-metadata maps of the columns of `table` in `database`."
  [database table]
  (jdbc/with-db-metadata [md {:connection-uri (:details database)}]
    (let [[schema table-name] ((juxt :schema_name :name) table)
          pks (set (map :column_name (jdbc/metadata-result (.getPrimaryKeys md nil schema table-name))))]
      (set (for [column (jdbc/metadata-result (.getColumns md nil schema table-name nil))]
             {:name          (:column_name column)
              :database-type (:type_name column)
              :base-type     (base-types (:data_type column) :type/*)
              :semantic-type (when (pks (:column_name column)) :type/PK)
              :field-comment (:remarks column)})))))

(defn current-db-time
  "The current time of `database`, as a Joda DateTime in the offset that the database gave."
  ^DateTime [database]
  (let [^OffsetDateTime now (first (second (jdbc/query {:connection-uri (:details database)}
                                                       ["SELECT CURRENT_TIMESTAMP"] {:as-arrays? true})))]
    (DateTime. (.toEpochMilli (.toInstant now))
               (DateTimeZone/forOffsetMillis (* 1000 (.getTotalSeconds (.getOffset now)))))))
