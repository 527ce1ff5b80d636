/*
 * Top-level integer codes telling video (0) apart from image (1).
 */
package app.config3

/**
 * 多媒体类型
 */
val TYPE_VIDEO = 0
val TYPE_IMAGE = 1
