/*
 * Callback that receives a saved card together with a CVV string.
 */
package com.sellerix.imps.cvv;

import com.sellerix.network.model.response.imps.ImpsSaveCardResponse;

public interface CardCvvListener {

    void onCardSelected(ImpsSaveCardResponse.Data data, String cvv);

}
