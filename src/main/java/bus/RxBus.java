/*
 * App-wide event bus over one RxJava subject. send wraps a code and payload in Events and pushes
 * it to every current subscriber; with(page) starts a SubscriberBuilder whose create() filters by
 * code, ties the subscription to that page's lifecycle and subscribes. Events sent before a
 * subscription exists are not replayed to it.
 */
package bus;

import com.ralmefen.eip.app.rx.Events;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import app.util3.Logger2;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线：send(code, content) 发出 Events，with(页面) 按 code 订阅，到结束事件时自动取消
 */
public class RxBus {

    private static final RxBus instance = new RxBus();

    /**
     * SerializedSubject serializes onNext calls made from several threads; the inner
     * PublishSubject delivers only to subscribers present at send time.
     */
    private final Subject<Events, Events> bus = new SerializedSubject<>(PublishSubject.<Events>create());

    public static RxBus getInstance() {
        return instance;
    }

    public void send(@Events.EventCode int code, Object content) {
        Events<Object> events = new Events<>();
        events.eventCode = code;
        events.content = content;
        bus.onNext(events);
    }

    public static SubscriberBuilder with(ActivityLifecycleProvider provider) {
        return new SubscriberBuilder(provider, null);
    }

    public static SubscriberBuilder with(FragmentLifecycleProvider provider) {
        return new SubscriberBuilder(null, provider);
    }

    public static class SubscriberBuilder {
        private final ActivityLifecycleProvider activityProvider;
        private final FragmentLifecycleProvider fragmentProvider;
        /**
         * Stays 0 when setEvent is never called, so such a subscriber receives events sent with
         * code 0.
         */
        private int event;
        /**
         * Holds either an ActivityEvent or a FragmentEvent, and create checks which one.
         */
        private Object endEvent;
        private Action1<? super Events> onNext;
        private Action1<Throwable> onError;

        SubscriberBuilder(ActivityLifecycleProvider activityProvider, FragmentLifecycleProvider fragmentProvider) {
            this.activityProvider = activityProvider;
            this.fragmentProvider = fragmentProvider;
        }

        public SubscriberBuilder setEvent(@Events.EventCode int event) {
            this.event = event;
            return this;
        }

        public SubscriberBuilder setEndEvent(ActivityEvent endEvent) {
            this.endEvent = endEvent;
            return this;
        }

        public SubscriberBuilder setEndEvent(FragmentEvent endEvent) {
            this.endEvent = endEvent;
            return this;
        }

        public SubscriberBuilder onNext(Action1<? super Events> onNext) {
            this.onNext = onNext;
            return this;
        }

        public SubscriberBuilder onError(Action1<Throwable> onError) {
            this.onError = onError;
            return this;
        }

        /**
         * 结束事件与页面类型不符或未设置时，到页面 DESTROY 结束
         */
        public Subscription create() {
            // The filter and the onNext wrapper read this builder's fields on every event, so
            // setEvent or onNext called after create still change what the subscription does.
            Observable<Events> observable = instance.bus.filter(events -> events.eventCode == event);
            if (activityProvider != null) {
                observable = observable.compose(activityProvider.<Events>bindUntilEvent(
                        endEvent instanceof ActivityEvent ? (ActivityEvent) endEvent : ActivityEvent.DESTROY));
            } else if (fragmentProvider != null) {
                observable = observable.compose(fragmentProvider.<Events>bindUntilEvent(
                        endEvent instanceof FragmentEvent ? (FragmentEvent) endEvent : FragmentEvent.DESTROY));
            }
            return observable.subscribe(events -> {
                if (onNext != null) {
                    onNext.call(events);
                }
            }, onError != null ? onError : Logger2::e);
        }
    }
}
