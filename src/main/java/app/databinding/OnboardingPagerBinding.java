/*
 * Declares an abstract binding for an onboarding screen that holds a ViewPager2 and a
 * CircleIndicator3; it declares no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public abstract class OnboardingPagerBinding extends androidx.databinding.ViewDataBinding {
public static final int PAGE_COUNT = 0;
  public final CircleIndicator3 indicator;
  public final ViewPager2 viewPager;
  public OnboardingPagerBinding(Object _bindingComponent, View _root
      , CircleIndicator3 indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }
  }
