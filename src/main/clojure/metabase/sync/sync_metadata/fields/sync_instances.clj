(ns metabase.sync.sync-metadata.fields.sync-instances
  "Makes a Table's Field rows match the columns that the database has."
  (:require [metabase.db :as db]))

(defn sync-instances!
  "Creates a Field row for each new column of `db-metadata`, marks active again an inactive row whose column came
  back, and marks inactive each Field of `our-metadata` whose column is gone. Returns the number of rows touched."
  [table db-metadata our-metadata]
  (let [ours     (set (map :name our-metadata))
        theirs   (set (map :name db-metadata))
        inactive (into {} (for [row (db/table-fields table) :when (not (:active row))] [(:name row) row]))]
    (+ (reduce + (for [field db-metadata :when (not (ours (:name field)))]
                   (if-let [row (inactive (:name field))]
                     (db/update! :app_field (:id row) {:active true})
                     (do (db/insert! :app_field (assoc (db/field-row field) :table_id (:id table)))
                         1))))
       (reduce + (for [field our-metadata :when (not (theirs (:name field)))]
                   (db/update! :app_field (:id field) {:active false}))))))
