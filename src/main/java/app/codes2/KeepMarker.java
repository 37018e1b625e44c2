/*
 * Empty class whose only content is the data binding build-info annotation.
 */
package app.codes2;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class KeepMarker {
}
