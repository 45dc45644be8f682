/*
 * Empty class; ConstantTest only instantiates it as a list element.
 */
package com.cz.legazy.Model;

public class MDLIveTv {
}
