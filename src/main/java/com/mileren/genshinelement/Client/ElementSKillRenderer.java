/*
 * Declares an empty public class with no fields or methods.
 */
package com.mileren.genshinelement.Client;

public class ElementSKillRenderer {
}
