/*
 * Baidu AI helper that adds nothing to BaseBdAiApiHelper; all behaviour is inherited.
 */
package app.galrilia;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public class BdOcrHelper extends BaseBdAiApiHelper {
}
