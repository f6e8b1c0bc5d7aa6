/*
 * Declares an empty type with no fields, so it holds no data.
 */
package com.galvalia.criczee.model.pmodel;

public class BowlingStats {
}
