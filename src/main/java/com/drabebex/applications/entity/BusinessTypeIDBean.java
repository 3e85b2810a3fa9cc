/*
 * Defines an empty serializable type with no fields or methods.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class BusinessTypeIDBean implements Serializable {
}
