(ns metabase.sync.sync-metadata.fields.fetch-metadata
  "Reconstructs the metadata of a Table's Fields from the application database."
  (:require [metabase.db :as db]))

(defn our-metadata
  "The set of field-metadata maps, each with its `:id`, of the active Fields of `table`."
  [table]
  (set (map db/row->field (filter :active (db/table-fields table)))))
