(ns metabase.sync.sync-metadata.fields.sync-metadata
  "Updates the metadata of existing Field rows."
  (:require [metabase.db :as db]))

(defn update-metadata!
  "Updates the row of each Field of `our-metadata` whose column in `db-metadata` has another database type, base
  type, semantic type or comment. Returns the number of rows updated."
  [table db-metadata our-metadata]
  (let [ours (into {} (map (juxt :name identity)) our-metadata)]
    (reduce + (for [field db-metadata
                    :let  [metabase-field (ours (:name field))]
                    :when (and metabase-field (not= field (dissoc metabase-field :id)))]
                (db/update! :app_field (:id metabase-field) (db/field-row field))))))
