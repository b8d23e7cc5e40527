package events;

/**
 * An event of an offer, handed to an OfferEventListener.
 */
public final class OfferEvent {
}
