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
     * True on the day markAskedToday or consumeHeart stamped the last heart date; false once that
     * date lies before today.
     */
    public boolean askedToday(){
        return TimeUtils.isToday(this.delegate.getLastHeartDate());
    }

    @Override
    public void countQuestion() {
        // Only increments the stored question count that checkHeartState compares with
        // freeQuestionsPerDay; the heart balance is not touched.
        delegate.incrementQuestionCount();
    }

    private void setLastHeartTime(long timeValue){
        delegate.setLastHeartDate(timeValue);
    }

    @Override
    public void markAskedToday() {
        setLastHeartTime(TimeUtils.nowMillis());
    }

    @Override
    public Observable<HeartState> getHeartState() {
        return SchedulerUtils.applySchedulers(Observable.create(this::checkHeartState));
    }

    /**
     * Checks only; no hearts are deducted here, unlike consumeHeart.
     */
    private void checkHeartState(Subscriber o1){
        // A last heart date before today resets the question count and gives FREE without looking at
        // hearts.
        if (!askedToday()) {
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
        return SchedulerUtils.applySchedulers(Observable.create(this::consumeHeart));
    }

    /**
     * Unlike checkHeartState, this stamps the heart date or deducts askAngelPrice, so it must run
     * once per actual question.
     */
    private void consumeHeart(Subscriber o1){
        if (!askedToday()) {
            // The stamp makes askedToday true for the rest of today.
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
