package com.galvalia.criczee.model.yipeeteams;

/**
 * A captain's TEST record in CaptainDetails. Nothing reads its fields.
 */
public class Test {
}
