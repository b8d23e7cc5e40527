/*
 * Callback interface with one method, called with each OfferEvent of an offer.
 */
package events;

/**
 * Receives the events of an offer.
 */
public interface OfferEventListener {
    void onEvent(OfferEvent offerEvent);
}
