package com.galvalia.criczee.model.yipeescoremodel;

/**
 * A player's bowling line in PlayerDetailsScorecard. Nothing reads its fields.
 */
public class Bowling {
}
