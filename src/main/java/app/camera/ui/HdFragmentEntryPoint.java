/*
 * Empty Hilt entry point installed in FragmentComponent and generated for HdCollageFragment; it
 * declares no accessors.
 */
package app.camera.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = HdCollageFragment.class)
public interface HdFragmentEntryPoint {
}
