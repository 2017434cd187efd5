/*
 * A Hilt-injected view model that keeps gallery screen state across configuration changes: a
 * selection flag, current position and photo index, a collage layout and the selected image path.
 * It does not own the media list. The constructor takes the repository's allMediaList StateFlow,
 * so observers see whatever the repository publishes, and getMediaItems asks the repository to
 * load items. The injected repository is cast to PhotoVideoRepositoryImpl, so any other
 * implementation throws ClassCastException.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView;

import app.collage.CollageLayout;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.repository.PhotoVideoRepository;
import app.repository.PhotoVideoRepositoryImpl;

@HiltViewModel
public final class CameraViewModel extends ViewModel {

    private boolean isSelected;
    private final PhotoVideoRepository photoVideoRepository;
    private int currentPosition;
    private int currentPhotoIndex = 0;
    private CollageLayout collageModel;
    @Inject
    public CameraViewModel(PhotoVideoRepository photoVideoRepository) {
        super();
        this.photoVideoRepository = photoVideoRepository;
        // Read once here; getAllMediaList returns this same flow object for the whole life of the
        // model.
        this.allMediaList = ((PhotoVideoRepositoryImpl) this.photoVideoRepository).allMediaList;
        // Starts empty so getSelectedImagePath does not return null before a setter call.
        selectedImagePath = "";
    }

    public final StateFlow getAllMediaList() {
        return allMediaList;
    }

    private final StateFlow allMediaList;

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    public final void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public final int getCurrentPhotoIndex() {
        return this.currentPhotoIndex;
    }

    public final void setCurrentPhotoIndex(int currentPhotoIndex) {
        this.currentPhotoIndex = currentPhotoIndex;
    }

    public final CollageLayout getCollageModel() {
        return this.collageModel;
    }

    public final void setCollageModel(CollageLayout collageModel) {
        this.collageModel = collageModel;
    }

    /**
     * Bridges a suspend call by hand: the continuation goes to loadItems, and COROUTINE_SUSPENDED
     * is passed back so the caller suspends. Any completed result is replaced by Unit, so the
     * loaded value itself is not returned.
     */
    public final Object getMediaItems(Continuation continuation) {
        Object loadItems = ((PhotoVideoRepositoryImpl) this.photoVideoRepository).loadItems(continuation);
        if (loadItems == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadItems;
        }
        return Unit.INSTANCE;
    }

    private String selectedImagePath;
    public final String getSelectedImagePath() {
        return selectedImagePath;
    }
    public final void setSelectedImagePath(String selectedImagePath) {
        this.selectedImagePath = selectedImagePath;
    }


}
