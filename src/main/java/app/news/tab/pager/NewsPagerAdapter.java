/*
 * Supplies one fragment per entry in items to a ViewPager and works with either the androidx
 * FragmentManager or the platform android.app FragmentManager, chosen by the constructor through
 * useSupport. Every method then branches on that flag and touches only the matching set of fields.
 * instantiateItem and destroyItem queue add and remove operations on a transaction that is opened
 * lazily. finishUpdate commits it, following the PagerAdapter order of startUpdate, item calls,
 * setPrimaryItem, then finishUpdate. State saved when a page is destroyed is kept per position so
 * a recreated page can restore it, and saveState/restoreState carry that state and the live
 * fragments across recreation.
 */
package app.news.tab.pager;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;
import app.dp.news.list.holder.impl.NewsFeedLoader;
import app.dp.news.list.holder.impl.OneTabNewsFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Position keys in the SparseArray fields are page indexes. fragments, savedStates and their
 * legacy counterparts are used only in their own mode, while holders is shared by both modes.
 */
public class NewsPagerAdapter extends PagerAdapter implements NewsPagerSlidingTab.oOooOOoo_2.oO0oOOO0 {
    public FragmentManager fragmentManager = null;
    public android.app.FragmentManager legacyFragmentManager = null;
    /**
     * getCount is the size of this list, so pages exist only for entries added here.
     */
    public final List<PagerItem> items = new ArrayList<>();
    public FragmentTransaction currentTransaction = null;
    public android.app.FragmentTransaction legacyTransaction = null;
    public SparseArray<Fragment> fragments = new SparseArray<>();
    public SparseArray<android.app.Fragment> legacyFragments = new SparseArray<>();
    /**
     * Entries outlive destroyItem, so a page that scrolls out of range and returns gets its
     * earlier instance state back.
     */
    public SparseArray<Fragment.SavedState> savedStates = new SparseArray<>();
    public SparseArray<android.app.Fragment.SavedState> legacySavedStates = new SparseArray<>();
    /**
     * Lets refreshPage and getHolder reach the object that produced each live page; entries are
     * removed in destroyItem.
     */
    public SparseArray<OneTabNewsFragment> holders = new SparseArray<>();
    public boolean useSupport;
    /**
     * The fragment most recently made primary, remembered so setPrimaryItem can hide it when
     * another page takes over.
     */
    public Fragment primaryFragment = null;
    public android.app.Fragment legacyPrimaryFragment = null;

    public DPWidgetNewsParams params;

    public NewsPagerAdapter(Context context, FragmentManager fm, DPWidgetNewsParams params) {
        this.fragmentManager = fm;
        this.useSupport = true;
        this.params = params;
    }

    public NewsPagerAdapter(Context context, android.app.FragmentManager fm, DPWidgetNewsParams params) {
        this.legacyFragmentManager = fm;
        this.useSupport = false;
        this.params = params;
    }

    /**
     * Returns the tabItem of the entry at position, or null for an empty list or an index outside
     * 0..size-1.
     */
    @Override
    public NewsPagerSlidingTab.oOooOOoo_2 a(int position) {
        if (items == null || items.isEmpty() || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position).tabItem;
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    /**
     * Saves the fragment's instance state before queuing its removal, so instantiateItem can hand
     * it back through setInitialSavedState. The removal only takes effect when finishUpdate
     * commits the transaction.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (useSupport) {
            if (currentTransaction == null) {
                currentTransaction = fragmentManager.beginTransaction();
            }
            savedStates.put(position, fragmentManager.saveFragmentInstanceState((Fragment) object));
            fragments.remove(position);
            currentTransaction.remove((Fragment) object);
            holders.remove(position);
        } else {
            if (legacyTransaction == null) {
                legacyTransaction = legacyFragmentManager.beginTransaction();
            }
            legacySavedStates.put(position, legacyFragmentManager.saveFragmentInstanceState((android.app.Fragment) object));
            legacyFragments.remove(position);
            legacyTransaction.remove((android.app.Fragment) object);
            holders.remove(position);
        }

    }

    /**
     * Commits the transaction queued by the item calls. The field is set to null before
     * executePendingTransactions so the next batch opens a fresh transaction.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        if (useSupport) {
            if (currentTransaction != null) {
                try {
                    currentTransaction.commitAllowingStateLoss();
                    currentTransaction = null;
                    fragmentManager.executePendingTransactions();
                } catch (Exception e) {
                    try {
                        // When committing or executing throws, this reads a boolean field of the
                        // manager's runtime class by a decoded name and, if it is true, sets it to
                        // false. A missing field or denied access is ignored, and the original
                        // exception is swallowed in every case.
                        Field stateField = fragmentManager.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, 1)); //如果不使用setAccessible(true)则无法访问私有成员
                        stateField.setAccessible(true); //修改私有变量权限为可访问
                        boolean org = stateField.getBoolean(fragmentManager);
                        if (org) {
                            stateField.setBoolean(fragmentManager, false);
                        }
                    } catch (NoSuchFieldException e2) {
                    } catch (IllegalAccessException e2) {
                    }
                }
            }
        } else {
            if (legacyTransaction != null) {
                try {
                    legacyTransaction.commitAllowingStateLoss();
                    legacyTransaction = null;
                    legacyFragmentManager.executePendingTransactions();
                } catch (Exception e) {
                    try {
                        Field stateField = legacyFragmentManager.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, 24)); //如果不使用setAccessible(true)则无法访问私有成员
                        stateField.setAccessible(true); //修改私有变量权限为可访问
                        boolean org = stateField.getBoolean(legacyFragmentManager);
                        if (org) {
                            stateField.setBoolean(legacyFragmentManager, false);
                        }
                    } catch (NoSuchFieldException e2) {
                    } catch (IllegalAccessException e2) {
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns the cached fragment when one exists for position, for example after restoreState;
     * otherwise it builds a new page and queues its add.
     */
    @RequiresApi(api = 15)
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (useSupport) {
            Fragment fragment = fragments.get(position);
            if (fragment != null) {
                return fragment;
            }
            if (currentTransaction == null) {
                currentTransaction = fragmentManager.beginTransaction();
            }
            // A new holder is created per page and recorded by position; its getFragment result
            // becomes the page fragment in this mode.
            OneTabNewsFragment holder = new OneTabNewsFragment(params);
            holders.append(position, holder);
            fragment = holder.getFragment();
            Bundle bundle = new Bundle();
            // The page key is passed as the fragment's argument. It is the tab's id when present,
            // otherwise a default string.
            String pageKey = getPageKey(position);
            bundle.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234), pageKey);
            fragment.setArguments(bundle);

            Fragment.SavedState savedState = savedStates.get(position);
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
            // Every new page starts hidden; setPrimaryItem turns visibility on only for the
            // current page.
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
            fragments.put(position, fragment);
            // The container must have a view id, since the fragment is added into the view with
            // that id.
            currentTransaction.add(container.getId(), fragment);

            return fragment;
        } else {
            android.app.Fragment fragment = legacyFragments.get(position);
            if (fragment != null) {
                return fragment;
            }
            if (legacyTransaction == null) {
                legacyTransaction = legacyFragmentManager.beginTransaction();
            }
            OneTabNewsFragment holder = new OneTabNewsFragment(params);
            holders.append(position, holder);
            fragment = holder.getFragment2();
            Bundle bundle = new Bundle();
            String pageKey = getPageKey(position);
            bundle.putString(StringDecoder.decode(new byte[]{}, 239), pageKey);
            fragment.setArguments(bundle);

            android.app.Fragment.SavedState savedState = legacySavedStates.get(position);
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
            legacyFragments.put(position, fragment);
            legacyTransaction.add(container.getId(), fragment);

            return fragment;
        }
    }

    /**
     * A page matches a view when that view is its fragment's root view.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (useSupport) {
            return ((Fragment) object).getView() == view;
        } else {
            return ((android.app.Fragment) object).getView() == view;
        }
    }

    /**
     * Does nothing when no holder is recorded for position or its activity is null or finishing.
     * Otherwise it asks the holder's presenter, which must be a NewsFeedLoader, to request news
     * with true and the holder's category and load type.
     */
    public void refreshPage(int position) {
        OneTabNewsFragment holder = holders.get(position);
        if (holder != null) {
            if (holder.getActivity() == null || holder.getActivity().isFinishing()) {
                return;
            }
            ((NewsFeedLoader) holder.presenter).requestNews(true, holder.category, holder.loadType);
        }
    }

    /**
     * Null for positions that were never instantiated or have been destroyed.
     */
    public OneTabNewsFragment getHolder(int position) {
        OneTabNewsFragment holder = holders.get(position);
        return holder;
    }

    /**
     * items.get throws for a position outside the list; a null entry or null tabItem falls back to
     * the decoded default key.
     */
    public final String getPageKey(int position) {
        String pageKey = StringDecoder.decode(new byte[]{}, 3);
        PagerItem pagerItem = items.get(position);
        if (pagerItem != null && pagerItem.tabItem != null) {
            pageKey = pagerItem.tabItem.id;
        }
        return pageKey;
    }

    /**
     * Returns null when there is no saved state and no live fragment. Otherwise the bundle holds
     * the per-position saved states under one key plus each live fragment stored through
     * putFragment under a prefix followed by its position.
     */
    @Override
    public Parcelable saveState() {
        if (useSupport) {
            Bundle state = null;
            if (savedStates.size() > 0) {
                state = new Bundle();
                state.putSparseParcelableArray(StringDecoder.decode(new byte[]{}, 100), savedStates);
            }
            // keyAt(i) yields the position, so a fragment at position 3 is stored under the prefix
            // plus "3".
            for (int i = 0; i < fragments.size(); i++) {
                Fragment f = fragments.get(fragments.keyAt(i));
                if (f != null) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    String key = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 63) + fragments.keyAt(i);
                    fragmentManager.putFragment(state, key, f);
                }
            }
            return state;
        } else {
            Bundle state = null;
            if (legacySavedStates.size() > 0) {
                state = new Bundle();
                state.putSparseParcelableArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135), legacySavedStates);
            }
            for (int i = 0; i < legacyFragments.size(); i++) {
                android.app.Fragment f = legacyFragments.get(legacyFragments.keyAt(i));
                if (f != null) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    String key = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 182) + legacyFragments.keyAt(i);
                    legacyFragmentManager.putFragment(state, key, f);
                }
            }
            return state;
        }

    }

    /**
     * A null state leaves everything as it is. holders is left untouched, so getHolder and
     * refreshPage see only holders created since then.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (useSupport) {
            if (state != null) {
                Bundle bundle = (Bundle) state;
                bundle.setClassLoader(loader);
                SparseArray<Fragment.SavedState> ss = bundle.getSparseParcelableArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 95));
                // Both maps are cleared first so nothing from the current session mixes with the
                // restored data; the saved-state map is replaced only when the bundle holds one.
                savedStates.clear();
                fragments.clear();
                if (ss != null) {
                    savedStates = ss;
                }

                // Only keys starting with the decoded prefix are treated as fragment entries, and
                // each fragment found is hidden until setPrimaryItem selects it.
                Iterator<String> i = bundle.keySet().iterator();
                while (i.hasNext()) {
                    String key = i.next();
                    if (key.startsWith(StringDecoder.decode(new byte[]{}, 229))) {
                        // Everything after the first character is parsed as the position, so a
                        // matching key whose remainder is not a number throws
                        // NumberFormatException.
                        int index = Integer.parseInt(key.substring(1));
                        Fragment f = fragmentManager.getFragment(bundle, key);
                        if (f != null) {
                            f.setMenuVisibility(false);
                            fragments.put(index, f);
                        }
                    }
                }
            }
        } else {
            if (state != null) {
                Bundle bundle = (Bundle) state;
                bundle.setClassLoader(loader);
                SparseArray<android.app.Fragment.SavedState> ss = bundle.getSparseParcelableArray(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 91));
                legacySavedStates.clear();
                legacyFragments.clear();
                if (ss != null) {
                    legacySavedStates = ss;
                }

                Iterator<String> i = bundle.keySet().iterator();
                while (i.hasNext()) {
                    String key = i.next();
                    if (key.startsWith(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 16))) {
                        int index = Integer.parseInt(key.substring(1));
                        android.app.Fragment f = legacyFragmentManager.getFragment(bundle, key);
                        if (f != null) {
                            f.setMenuVisibility(false);
                            legacyFragments.put(index, f);
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when the primary page changes. The old page is hidden and told onPageHide if it
     * implements PageLifecycleListener, the new one is shown and told onPageShow, and then it is
     * remembered as primary.
     */
    @RequiresApi(api = 15)
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (useSupport) {
            Fragment fragment = (Fragment) object;
            if (fragment != primaryFragment) {
                if (primaryFragment != null) {
                    primaryFragment.setMenuVisibility(false);
                    primaryFragment.setUserVisibleHint(false);
                    if (primaryFragment instanceof PageLifecycleListener) {
                        ((PageLifecycleListener) primaryFragment).onPageHide();
                    }
                }
                if (fragment != null) {
                    fragment.setMenuVisibility(true);
                    fragment.setUserVisibleHint(true);
                    if (fragment instanceof PageLifecycleListener) {
                        ((PageLifecycleListener) fragment).onPageShow();
                    }
                }
                primaryFragment = fragment;
            }
        } else {
            android.app.Fragment fragment = (android.app.Fragment) object;
            if (fragment != legacyPrimaryFragment) {
                if (legacyPrimaryFragment != null) {
                    legacyPrimaryFragment.setMenuVisibility(false);
                    legacyPrimaryFragment.setUserVisibleHint(false);
                    if (legacyPrimaryFragment instanceof PageLifecycleListener) {
                        ((PageLifecycleListener) legacyPrimaryFragment).onPageHide();
                    }
                }
                if (fragment != null) {
                    fragment.setMenuVisibility(true);
                    fragment.setUserVisibleHint(true);
                    if (fragment instanceof PageLifecycleListener) {
                        ((PageLifecycleListener) fragment).onPageShow();
                    }
                }
                legacyPrimaryFragment = fragment;
            }
        }
    }


    /**
     * Fragments implementing this are notified when they become, or stop being, the pager's
     * primary page.
     */
    public interface PageLifecycleListener {
        void onPageShow();

        void onPageHide();
    }

    /**
     * Null when a(position) finds no item; the cast fails if the stored tabItem is not a TabItem.
     */
    public NewsPagerSlidingTab.TabItem getTab(int position) {
        return (NewsPagerSlidingTab.TabItem) a(position);
    }
}
