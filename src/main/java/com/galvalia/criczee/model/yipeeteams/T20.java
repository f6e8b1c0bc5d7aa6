package com.galvalia.criczee.model.yipeeteams;

/**
 * A captain's T20 record in CaptainDetails. Nothing reads its fields.
 */
public class T20 {
}
