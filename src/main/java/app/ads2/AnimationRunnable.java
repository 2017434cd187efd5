package app.ads2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.ArrayList;
import java.util.Iterator;

import app.support.HostActivity;
import functions.Action;
import helpers.Logger2;
import motion.Interpolation;
import searchanim.AnimatorStateListener;
import searchanim.SearchBarAnimator;
import searchanim.SearchBarEndListener;
import updates.ViewUpdateListener;
import viewanim.TransformEndListener;
import viewanim.TransformHelper;
import viewanim.ViewListUpdater;
import viewanim.ViewTools;

/**
 * Two jobs in one runnable, fixed by the constructor used. Index 0 shows an interstitial and index
 * 1 plays a search bar animation.
 */
public final class AnimationRunnable implements Runnable {

    public final Object adInfo;
    public final Object mode;
    public final Object callback;

    /**
     * Fields are typed Object so both constructors can share them. run() casts them back according
     * to index.
     */
    public AnimationRunnable(HostActivity host, InterstitialAdPair adPair, AdTrigger trigger, boolean immediate, Action onDone) {
        this.index = 0;
        this.owner = host;
        this.adInfo = adPair;
        this.mode = trigger;
        this.immediate = immediate;
        this.callback = onDone;
    }

    public AnimationRunnable(SearchBarAnimator owner, SearchBar searchBar, View view, AppBarLayout appBarLayout, boolean immediate) {
        this.index = 1;
        this.owner = owner;
        this.adInfo = searchBar;
        this.mode = view;
        this.callback = appBarLayout;
        this.immediate = immediate;
    }

    @Override
    public final void run() {
        int i = this.index;
        Object callbackObject = this.callback;
        Object modeObject = this.mode;
        Object adInfoObject = this.adInfo;
        Object ownerObject = this.owner;
        switch (i) {
            case 0:
                HostActivity owner = (HostActivity) ownerObject;
                InterstitialAdPair adInfo = (InterstitialAdPair) adInfoObject;
                AdTrigger trigger = (AdTrigger) modeObject;

                Action callback = (Action) callbackObject;
                InterstitialAdManager instance = InterstitialAdManager.INSTANCE;
                InterstitialAd ad = adInfo.ad;
                AdSource adType = adInfo.adType;

                instance.getClass();
                InterstitialAdManager.showAd(owner, ad, adType, trigger, this.immediate, callback);
                return;
            // Any index other than 0 treats the fields as the search bar set from the second
            // constructor.
            default:
                SearchBarAnimator animatorHelper = (SearchBarAnimator) ownerObject;
                SearchBar searchBar = (SearchBar) adInfoObject;
                View view = (View) modeObject;

                AppBarLayout appBarLayout = (AppBarLayout) callbackObject;

                animatorHelper.getClass();
                AnimatorSet set = new AnimatorSet();
                ArrayList list = ViewTools.childViews(searchBar);
                // The center view is left out of the fade.
                if (searchBar.getCenterView() != null) {
                    list.remove(searchBar.getCenterView());
                }
                // The children fade from 1 to 0 over 75 ms, then the 300 ms transform plays,
                // giving 375 ms in total unless immediate.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
                Logger2 logger2 = new Logger2(9);
                ViewListUpdater listUpdater = new ViewListUpdater(logger2, list);
                ofFloat.addUpdateListener(listUpdater);
                ViewUpdateListener viewUpdater = new ViewUpdateListener(1, view);
                ofFloat.addUpdateListener(viewUpdater);
                ofFloat.setDuration(75);
                ofFloat.setInterpolator(Interpolation.DEFAULT);
                TransformHelper transform = SearchBarAnimator.createTransform(searchBar, view, appBarLayout);
                ArrayList endListeners = (ArrayList) transform.endListeners;
                transform.duration = 300;
                SearchBarEndListener endListener = new SearchBarEndListener(animatorHelper, searchBar, 0);
                endListeners.add(endListener);
                Animator transformAnimator = transform.createAnimator(true);
                TransformEndListener listenerAdapter = new TransformEndListener(transform, 0);
                transformAnimator.addListener(listenerAdapter);
                // Every end listener on the transform, including the one just added, is also
                // attached to the animator.
                int count = endListeners.size();
                int position = 0;
                while (position < count) {
                    transformAnimator.addListener((AnimatorListenerAdapter) endListeners.get(position));
                    position++;
                }
                set.playSequentially(new Animator[]{ofFloat, transformAnimator});
                AnimatorStateListener stateListener = new AnimatorStateListener(animatorHelper, 1);
                set.addListener(stateListener);
                Iterator iterator = animatorHelper.listeners.iterator();
                while (iterator.hasNext()) {
                    set.addListener((AnimatorListenerAdapter) iterator.next());
                }
                // setDuration on the set applies to all child animators. With 0 the change
                // completes at once, but listeners still receive start and end.
                if (this.immediate) {
                    set.setDuration(0);
                }
                set.start();
                // Assigned after start(), so a listener fired synchronously during start still
                // sees the previous value.
                animatorHelper.currentAnimator = set;
                return;
        }
    }

    public final Object owner;
    public final boolean immediate;
    public final int index;
}
