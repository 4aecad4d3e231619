// Stand-in for the scanning library's preview size option (package camera): the largest short side to keep.
package camera

class PreviewSizeConfig(val maxResolution: Int)
