/*
 * Roulette response with no fields of its own, only the inherited ok and error status.
 */
package com.common.controller.roulette;

import com.common.controller.common.CommonResponse;

public class RouletteResponse extends CommonResponse {
}
