package com.galvalia.criczee.model.yipeeteamdetails;

/**
 * Results per year. Nothing reads its fields.
 */
public class SplitByYear {
}
