package com.galrevik.hindirecipes.Model;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class Categorieslist implements Serializable {
    /**
     * sahitya, image, name and kruti are passed as separate extras to ViewPagerDetails, so a
     * renamed getter has to be updated in the adapter too.
     */
    private String sahitya;

    private String image;

    private String name;

    private String kruti;

    public String getSahitya ()
    {
        return sahitya;
    }

    public void setSahitya (String sahitya)
    {
        this.sahitya = sahitya;
    }

    public String getImage ()
    {
        return image;
    }

    public void setImage (String image)
    {
        this.image = image;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public String getKruti ()
    {
        return kruti;
    }

    public void setKruti (String kruti)
    {
        this.kruti = kruti;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [sahitya = "+sahitya+", image = "+image+", name = "+name+", kruti = "+kruti+"]";
    }
}
