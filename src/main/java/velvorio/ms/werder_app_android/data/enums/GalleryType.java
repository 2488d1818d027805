/*
 * Separates image galleries from video galleries.
 */
package velvorio.ms.werder_app_android.data.enums;

public enum GalleryType {
    IMAGE,
    VIDEO
}
