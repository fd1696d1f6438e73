package com.belnevia.sdk.db.table;

/**
 * A column of a table mapped from an entity field. Id is the primary-key column.
 */
public class Property {
}
