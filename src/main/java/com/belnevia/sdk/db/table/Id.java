/*
 * Adds nothing to Property; only its class type sets it apart.
 */
package com.belnevia.sdk.db.table;

public class Id extends Property {
}
