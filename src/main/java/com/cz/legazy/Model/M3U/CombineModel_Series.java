/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.cz.legazy.Model.M3U;

public class CombineModel_Series {
}
