package com.galvalia.criczee.model.yipeeteamdetails;

/**
 * One social link of a team. Nothing reads its fields.
 */
public class SocialPlatform {
}
