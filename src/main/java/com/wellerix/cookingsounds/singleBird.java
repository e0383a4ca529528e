/*
 * Holds one bird's image resource ID, sound resource ID and name.
 */
package com.wellerix.cookingsounds;

class singleBird {

    int imageID;
    int birdsound;
    String birdname;

    singleBird(int id,int sounds,String name){
        imageID=id;
        birdsound=sounds;
        birdname=name;
    }
}
