/*
 * Keeps one shared LiveData channel per string key, created on first request and kept for the life
 * of the process. A caller posts with setValue or postValue on the channel and observes it through
 * observe, which either uses LiveData's own lifecycle handling or, after setObserverActiveLevel,
 * wraps the observer in a forever-observer that checks the owner's state on each value. The level
 * must be set before observe is called, since each observe call reads it only once.
 */
package com.android.lib_livedatabus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus of keyed LiveData channels: a value posted on a key reaches every observer of that
 * key on the main thread, while its owner is active; observers go when their owner is destroyed.
 */
public final class LiveDataBus {

    /**
     * Created when the class loads; the private constructor keeps this the only instance, so every
     * caller shares one map.
     */
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    /**
     * Never emptied: a channel, and the last value it holds, stay here once created.
     */
    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * The channel of this key; every caller of the same key gets the same channel.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> BusMutableLiveData<T> with(String key, Class<T> type) {
        // Guarded by the method's lock, so two threads asking for a new key at once still get one
        // channel.
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        // Unchecked cast: type only fixes the compile-time type, so asking for the same key with
        // two classes returns the same object and a wrongly typed value fails only when an
        // observer reads it.
        return (BusMutableLiveData<T>) liveData;
    }

    public static class BusMutableLiveData<T> extends MutableLiveData<T> {

        /**
         * Owner state from which observers receive values; LiveData's own rule is STARTED.
         */
        private Lifecycle.State observerActiveLevel = Lifecycle.State.STARTED;

        /**
         * Sets the owner state from which observers added after this call receive values, e.g.
         * DESTROYED for every state until the owner is destroyed.
         */
        public BusMutableLiveData<T> setObserverActiveLevel(Lifecycle.State activeLevel) {
            observerActiveLevel = activeLevel;
            return this;
        }

        @Override
        public void observe(final LifecycleOwner owner, final Observer<? super T> observer) {
            // Copied once, so a later setObserverActiveLevel call does not change observers that
            // are already registered.
            final Lifecycle.State activeLevel = observerActiveLevel;
            if (activeLevel == Lifecycle.State.STARTED) {
                super.observe(owner, observer);
                return;
            }
            final Lifecycle lifecycle = owner.getLifecycle();
            // A destroyed owner would never send ON_DESTROY again, so registering here would leave
            // the wrapper attached forever.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            final Observer<T> wrapper = new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    // Checked on every value. With CREATED, a stopped owner still receives values;
                    // with DESTROYED, isAtLeast is true for every state, so all values arrive
                    // until removal.
                    if (lifecycle.getCurrentState().isAtLeast(activeLevel)) {
                        observer.onChanged(t);
                    }
                }
            };
            // observeForever hands the wrapper the current value at once if one was ever set, so a
            // new observer can see the last posted value.
            observeForever(wrapper);
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Both removals are needed: the wrapper would otherwise keep receiving
                        // values, and this lifecycle observer would stay on the owner.
                        removeObserver(wrapper);
                        lifecycle.removeObserver(this);
                    }
                }
            });
        }
    }
}
