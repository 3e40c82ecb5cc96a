package com.galrevik.hindirecipes.Model;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")
public class Categories implements Serializable{
    private String catimg;

    /**
     * Every element must also be Serializable for the whole list to be passed as "catelist".
     */
    private List<Categorieslist> categorieslist;

    private String catnm;

    public String getCatimg ()
    {
        return catimg;
    }

    public void setCatimg (String catimg)
    {
        this.catimg = catimg;
    }

    public String getCatnm ()
    {
        return catnm;
    }

    public void setCatnm (String catnm)
    {
        this.catnm = catnm;
    }

    public List<Categorieslist> getCategorieslist ()
    {
        return categorieslist;
    }

    public void setCategorieslist (List<Categorieslist> categorieslist)
    {
        this.categorieslist = categorieslist;
    }

    @Override
    public String toString()
    {
        // The recipe list is printed in full, so the output grows with the number of recipes.
        return "ClassPojo [catimg = "+catimg+", catnm = "+catnm+", categorieslist = "+categorieslist+"]";
    }
}
