/*
 * Supplies reward information as an Observable of RewardInfo.
 */
package de.telneto.askangel.backend;

import rx.Observable;

import de.telneto.askangel.model.RewardInfo;

public interface PresentSource {
	public Observable<RewardInfo> getPresent();
}
