/*
 * Models a product detail response as two modules, an ImageModule holding a list of image path
 * strings and a SpecsModule holding attribute name/value pairs as Prop objects.
 */
package com.calrelia.rc_toys.data.model.aliexpress;

import java.util.List;

public class AliExpressProductDetails {

    public ImageModule imageModule;
    public SpecsModule specsModule;

    /**
     * These are non-static inner classes, so code that builds one needs an outer instance, as in
     * details.new ImageModule().
     */
    public class ImageModule {
        public List<String> imagePathList;

        public List<String> getImagePathList() {
            return imagePathList;
        }
    }

    public ImageModule getImageModule() {
        return imageModule;
    }

    public class SpecsModule {
        public List<Prop> props;

        public List<Prop> getProps() {
            return props;
        }
    }

    public SpecsModule getSpecsModule() {
        return specsModule;
    }

    public class Prop {
        public String attrName;
        public String attrValue;

        public String getAttrName() {
            return attrName;
        }

        public String getAttrValue() {
            return attrValue;
        }
    }
}
