package com.galvalia.criczee.model.yipeescoremodel;

/**
 * A player's batting line in PlayerDetailsScorecard. Nothing reads its fields.
 */
public class Batting {
}
