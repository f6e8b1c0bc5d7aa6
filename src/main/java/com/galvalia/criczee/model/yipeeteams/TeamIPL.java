package com.galvalia.criczee.model.yipeeteams;

/**
 * One IPL team of the all-teams list. Nothing reads its fields.
 */
public class TeamIPL {
}
