package com.galrevik.hindirecipes.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped item; the JSON keys come from the annotations, so renaming a field leaves the
 * mapping intact.
 */
public class ItemModel {


    @SerializedName("name")
    private String Name;

    @SerializedName("animalSound")
    private String AnimalSound;

    @SerializedName("animalImage")
    private String AnimalImage;

    @SerializedName("animalVoice")
    private String AnimalVoice;

    public String getName() {
        return Name;
    }

    public String getAnimalImage() {
        return AnimalImage;
    }

    public String getAnimalVoice() {
        return AnimalVoice;
    }

    public String getAnimalSound() {
        return AnimalSound;
    }

}
