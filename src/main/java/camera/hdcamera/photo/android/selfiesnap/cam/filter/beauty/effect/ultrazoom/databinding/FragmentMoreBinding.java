/*
 * Builds a typed holder for the views of the fragment_more layout, so callers reach each view
 * through a final field instead of doing their own lookups. Both inflate overloads create the view
 * tree and hand its root to bind. bind fetches nineteen child views by resource id in a fixed
 * order and passes them, with the root, to the private constructor. The first id that yields no
 * view stops the search: its resource name is logged and the caller receives null instead of a
 * binding. Once built, the holder's references never change, so they point at the views that were
 * present when bind ran.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * Implements RootProvider through getRoot, so code that only knows that interface can still get
 * the top-level view of this layout.
 */
public final class FragmentMoreBinding implements RootProvider {
    /**
     * Root of the inflated tree, reachable only through getRoot. bind fills it by casting the
     * given view to RelativeLayout, so a layout whose root is another class fails with a
     * ClassCastException.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * Every public field is final and annotated non-null, and is set only through bind after its
     * lookup returned a view.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgCalendar;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgContact;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgMail;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgMessage;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgNextCalendar;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgNextMail;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgNextMessage;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgNextOne;

    /**
     * The four row containers are looked up only after all eight image views have been found, so a
     * missing image view is reported even if a row is also missing.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relCalendar;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relContact;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relMail;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relMessage;

    @androidx.annotation.NonNull
    public final android.widget.TextView textEditContact;

    @androidx.annotation.NonNull
    public final android.widget.TextView textEditMessages;

    @androidx.annotation.NonNull
    public final android.widget.TextView textMail;

    @androidx.annotation.NonNull
    public final android.widget.TextView textMessage;

    /**
     * The three divider fields are typed as plain View, so bind assigns them without a cast and
     * accepts any view class under those ids.
     */
    @androidx.annotation.NonNull
    public final android.view.View viewDeviderOne;

    @androidx.annotation.NonNull
    public final android.view.View viewDeviderThree;

    @androidx.annotation.NonNull
    public final android.view.View viewDeviderTwo;

    /**
     * Reachable only from bind, which has already null-checked every argument. The constructor
     * stores the arguments as given and does no checks of its own.
     */
    private FragmentMoreBinding(
            @androidx.annotation.NonNull android.widget.RelativeLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView imgCalendar,
            @androidx.annotation.NonNull android.widget.ImageView imgContact,
            @androidx.annotation.NonNull android.widget.ImageView imgMail,
            @androidx.annotation.NonNull android.widget.ImageView imgMessage,
            @androidx.annotation.NonNull android.widget.ImageView imgNextCalendar,
            @androidx.annotation.NonNull android.widget.ImageView imgNextMail,
            @androidx.annotation.NonNull android.widget.ImageView imgNextMessage,
            @androidx.annotation.NonNull android.widget.ImageView imgNextOne,
            @androidx.annotation.NonNull android.widget.RelativeLayout relCalendar,
            @androidx.annotation.NonNull android.widget.RelativeLayout relContact,
            @androidx.annotation.NonNull android.widget.RelativeLayout relMail,
            @androidx.annotation.NonNull android.widget.RelativeLayout relMessage,
            @androidx.annotation.NonNull android.widget.TextView textEditContact,
            @androidx.annotation.NonNull android.widget.TextView textEditMessages,
            @androidx.annotation.NonNull android.widget.TextView textMail,
            @androidx.annotation.NonNull android.widget.TextView textMessage,
            @androidx.annotation.NonNull android.view.View viewDeviderOne,
            @androidx.annotation.NonNull android.view.View viewDeviderThree,
            @androidx.annotation.NonNull android.view.View viewDeviderTwo) {
        this.rootView = rootView;
        this.imgCalendar = imgCalendar;
        this.imgContact = imgContact;
        this.imgMail = imgMail;
        this.imgMessage = imgMessage;
        this.imgNextCalendar = imgNextCalendar;
        this.imgNextMail = imgNextMail;
        this.imgNextMessage = imgNextMessage;
        this.imgNextOne = imgNextOne;
        this.relCalendar = relCalendar;
        this.relContact = relContact;
        this.relMail = relMail;
        this.relMessage = relMessage;
        this.textEditContact = textEditContact;
        this.textEditMessages = textEditMessages;
        this.textMail = textMail;
        this.textMessage = textMessage;
        this.viewDeviderOne = viewDeviderOne;
        this.viewDeviderThree = viewDeviderThree;
        this.viewDeviderTwo = viewDeviderTwo;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        // Returns the same root instance bind received, not a new lookup, so repeated calls yield
        // one object.
        return rootView;
    }

    /**
     * Shortcut with no parent: the tree is inflated standalone and never attached. Without a
     * parent the inflater cannot turn the root's layout_ attributes into LayoutParams.
     */
    @androidx.annotation.NonNull
    public static FragmentMoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only to build matching layout parameters, and attaching
     * happens separately through addView. parent must therefore be non-null whenever
     * attachToParent is true, or addView throws a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static FragmentMoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout's own root rather than the
        // parent, which bind needs in order to search and cast it.
        android.view.View root = inflater.inflate(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.layout.fragment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a required view is missing, the tree has already been added
        // to parent even though the caller gets null.
        return bind(root);
    }

    /**
     * Tries the required ids one by one inside the labelled block missingId, and any null result
     * jumps straight past the constructor call. For example, if imgCalendar and imgContact are
     * found but imgMail is not, id still holds R.id.imgMail at the break. The log then names
     * imgMail, and the sixteen later ids are never searched.
     */
    @androidx.annotation.NonNull
    public static FragmentMoreBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Declared outside the block so that its last value survives the break and tells the error
        // path which lookup failed. Each step must assign id before its lookup, or the log would
        // name the wrong view.
        int id;
        missingId: {
            id = R.id.imgCalendar;
            // The cast comes before the null test. A view found under this id that is not an
            // ImageView throws a ClassCastException instead of taking the missing-view path, while
            // a null result casts without error.
            android.widget.ImageView imgCalendar = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgCalendar == null) {
                break missingId;
            }

            id = R.id.imgContact;
            android.widget.ImageView imgContact = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgContact == null) {
                break missingId;
            }

            id = R.id.imgMail;
            android.widget.ImageView imgMail = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgMail == null) {
                break missingId;
            }

            id = R.id.imgMessage;
            android.widget.ImageView imgMessage = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgMessage == null) {
                break missingId;
            }

            id = R.id.imgNextCalendar;
            android.widget.ImageView imgNextCalendar = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgNextCalendar == null) {
                break missingId;
            }

            id = R.id.imgNextMail;
            android.widget.ImageView imgNextMail = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgNextMail == null) {
                break missingId;
            }

            id = R.id.imgNextMessage;
            android.widget.ImageView imgNextMessage = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgNextMessage == null) {
                break missingId;
            }

            id = R.id.imgNextOne;
            android.widget.ImageView imgNextOne = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgNextOne == null) {
                break missingId;
            }

            // The row containers must be RelativeLayout or a subclass, for the same cast reason as
            // the image views above.
            id = R.id.relCalendar;
            android.widget.RelativeLayout relCalendar = (android.widget.RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (relCalendar == null) {
                break missingId;
            }

            id = R.id.relContact;
            android.widget.RelativeLayout relContact = (android.widget.RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (relContact == null) {
                break missingId;
            }

            id = R.id.relMail;
            android.widget.RelativeLayout relMail = (android.widget.RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (relMail == null) {
                break missingId;
            }

            id = R.id.relMessage;
            android.widget.RelativeLayout relMessage = (android.widget.RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (relMessage == null) {
                break missingId;
            }

            // TextView casts also accept subclasses such as EditText or Button, since those extend
            // TextView.
            id = R.id.textEditContact;
            android.widget.TextView textEditContact = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (textEditContact == null) {
                break missingId;
            }

            id = R.id.textEditMessages;
            android.widget.TextView textEditMessages = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (textEditMessages == null) {
                break missingId;
            }

            id = R.id.textMail;
            android.widget.TextView textMail = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (textMail == null) {
                break missingId;
            }

            id = R.id.textMessage;
            android.widget.TextView textMessage = (android.widget.TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.viewDeviderOne;
            android.view.View viewDeviderOne = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (viewDeviderOne == null) {
                break missingId;
            }

            id = R.id.viewDeviderThree;
            android.view.View viewDeviderThree = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (viewDeviderThree == null) {
                break missingId;
            }

            id = R.id.viewDeviderTwo;
            android.view.View viewDeviderTwo = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (viewDeviderTwo == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The root cast here is where a root
            // of the wrong class is detected, after every child lookup has already run.
            return new FragmentMoreBinding((android.widget.RelativeLayout) rootView, imgCalendar, imgContact,
                    imgMail, imgMessage, imgNextCalendar, imgNextMail, imgNextMessage, imgNextOne,
                    relCalendar, relContact, relMail, relMessage, textEditContact, textEditMessages,
                    textMail, textMessage, viewDeviderOne, viewDeviderThree, viewDeviderTwo);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form for the log message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        // Callers get null here, so code using bind or either inflate overload has to handle a
        // null result when the layout lacks a required view.
        return null;
    }
}
