package com.galvalia.criczee.model.yipeeteams;

/**
 * A captain's ODI record in CaptainDetails. Nothing reads its fields.
 */
public class Odi {
}
