package app.repository;

/**
 * Source of the photos and videos the gallery shows. The gallery view model reads the list through
 * PhotoVideoRepositoryImpl.allMediaList and asks for a reload with loadItems.
 */
public interface PhotoVideoRepository {
}
