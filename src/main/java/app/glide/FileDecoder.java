/*
 * A Glide ResourceDecoder that passes a File through by wrapping it in FileResource, ignoring
 * width, height and options. Because handles returns true for every file, it accepts any File
 * source it is offered.
 */
package app.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

public class FileDecoder implements ResourceDecoder<File,File> {
    @Override
    public Resource<File> decode(@NonNull File source, int width,int height,@NonNull Options options)
    {
        /**
         * decode方法就是构造FileResource对象的过程
         */
        return  new FileResource(source);
    }
    @Override
    public boolean handles(@NonNull File source, @NonNull Options options)
    {
        return true;
    }
}
