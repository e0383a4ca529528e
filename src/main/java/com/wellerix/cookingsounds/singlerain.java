/*
 * Holds one item's drawable resource ID, raw sound resource ID and name.
 */
package com.wellerix.cookingsounds;

class singlerain {

    int imageID;
    int animalsound;
    String animalname;

    singlerain(int id, int sounds, String name){
        imageID=id;
        animalsound=sounds;
        animalname=name;
    }

}
