package de.telneto.askangel.domain;

import de.telneto.askangel.application.AppConfig;
import de.telneto.askangel.f.b.HeartsPrefs;
import de.telneto.askangel.g.SchedulerUtils;
import de.telneto.askangel.g.TimeUtils;
import rx.Observable;
import rx.Subscriber;

/**
 * Keeps AppConfig.goldenHearts as the in-memory heart count, changed together with the stored count.
 */
public class HeartsPresenterImpl implements HeartsPresenter{

    HeartsPrefs delegate;

    public HeartsPresenterImpl(HeartsPrefs delegate){
        this.delegate = delegate;
    }

    public void addHearts(int count) {
        // No range check here; a negative count moves the balance the other way.
        AppConfig.goldenHearts += count;
        delegate.addHearts(count);
    }

    public void removeHearts(int count) {
        AppConfig.goldenHearts -= count;
        delegate.removeHearts(count);
    }

    /**
     * Re-reads storage and overwrites the static copy, so any drift in AppConfig.goldenHearts is
     * discarded.
     */
    public int getHearts() {
        AppConfig.goldenHearts =  delegate.getHearts();
        return AppConfig.goldenHearts;
    }

    /**
     * True once the last heart date lies before today; false on the day refreshHearts or
     * checkHeartState stamped it.
     */
    public boolean isHeartsEnabled(){
        return TimeUtils.isBeforeToday(this.delegate.getLastHeartDate());
    }

    @Override
    public void resetHearts() {
        // Only increments the stored question count that consumeHeart compares with
        // freeQuestionsPerDay; the heart balance is not touched.
        delegate.incrementQuestionCount();
    }

    private void setLastHeartTime(long timeValue){
        delegate.setLastHeartDate(timeValue);
    }

    @Override
    public void refreshHearts() {
        setLastHeartTime(TimeUtils.nowMillis());
    }

    @Override
    public Observable<HeartState> getHeartState() {
        return SchedulerUtils.applySchedulers(Observable.create(this::consumeHeart));
    }

    /**
     * Checks only; no hearts are deducted here, unlike checkHeartState.
     */
    private void consumeHeart(Subscriber o1){
        // A last heart date of today resets the question count and gives FREE without looking at
        // hearts.
        if (!isHeartsEnabled()) {
            // Stellt eine Frage direkt
            delegate.resetQuestionCount();
            o1.onNext(HeartState.FREE);
            o1.onCompleted();
        } else {
            //Pruefe wie viele Fragen gestellt wurden heute?
            if (delegate.getQuestionCount() < AppConfig.freeQuestionsPerDay) {
                o1.onNext(HeartState.FREE);
                o1.onCompleted();
            } else {
                //Prüfe ob genügend Herzen zum Fragen vorhanden sind
                if (this.getHearts() >= AppConfig.askAngelPrice) {
                    o1.onNext(HeartState.HEARTS_AVAILABLE);
                } else {
                    o1.onNext(HeartState.HEARTS_UNAVAILABLE);
                }
            }
            o1.onCompleted();
        }
    }

    @Override
    public Observable<HeartState> getHeartStateOnUse() {
        return SchedulerUtils.applySchedulers(Observable.create(this::checkHeartState));
    }

    /**
     * Unlike consumeHeart, this stamps the heart date or deducts askAngelPrice, so it must run
     * once per actual question.
     */
    private void checkHeartState(Subscriber o1){
        if (!isHeartsEnabled()) {
            // The stamp makes isHeartsEnabled false for the rest of today.
            setLastHeartTime(TimeUtils.nowMillis());
            o1.onNext(HeartState.FREE);
        } else {
            //Prüfe ob genügend Herzen zum Fragen vorhanden sind
            if (this.getHearts() >= AppConfig.askAngelPrice) {
                // Deduction happens before HEARTS_AVAILABLE is passed on, and updates both storage
                // and AppConfig.goldenHearts.
                this.removeHearts(AppConfig.askAngelPrice);
                o1.onNext(HeartState.HEARTS_AVAILABLE);
            } else {
                o1.onNext(HeartState.HEARTS_UNAVAILABLE);
            }
        }
        o1.onCompleted();
    }
}
