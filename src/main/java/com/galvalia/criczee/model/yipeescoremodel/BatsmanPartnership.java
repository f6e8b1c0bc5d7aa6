package com.galvalia.criczee.model.yipeescoremodel;

/**
 * One batsman of the current partnership. Nothing reads its fields.
 */
public class BatsmanPartnership {
}
