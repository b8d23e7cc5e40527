/*
 * An offer event listener whose onEvent handler takes no action for any event.
 */
package offer;

public final class DisplayOfferCallback implements events.OfferEventListener {
    @Override // events.OfferEventListener
    public final void onEvent(events.OfferEvent offerEvent) {
    }
}
