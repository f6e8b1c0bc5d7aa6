/*
 * Empty Gson target: any JSON object read into it is discarded.
 */
package com.galvalia.criczee.model.yipeeteams;

public class KeysLanguageTranslation {

}
