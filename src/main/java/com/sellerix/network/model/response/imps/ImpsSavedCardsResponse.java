/*
 * Wraps a list of the same card Data objects the single save-card response carries.
 */
package com.sellerix.network.model.response.imps;

import com.sellerix.network.model.BaseResponse;

import java.util.List;

public final class ImpsSavedCardsResponse extends BaseResponse<List<? extends ImpsSaveCardResponse.Data>> {
}
