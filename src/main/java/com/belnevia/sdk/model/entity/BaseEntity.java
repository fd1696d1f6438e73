/*
 * Serializable base for entity classes, with no fields of its own.
 */
package com.belnevia.sdk.model.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable {

    private static final long serialVersionUID = -927696492656896328L;


}
