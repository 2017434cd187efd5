/**
 * Device stand-ins for the Robolectric host (camera, encoder, GPU surface): Robolectric shadows, compiled with the
 * test classes and registered in src/test/resources/robolectric.properties, so every start under Robolectric has them.
 */
package host.camera;
