// Runs at generate-sources (pom.xml, gmavenplus): puts the classes of AAR libraries on the class paths,
// copies src/main/java less the files of build/left-out.txt into target/build-src, links the resources
// with aapt2 into R classes and a resource APK, and tells Robolectric where they are.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def base = project.basedir
def target = new File(project.build.directory)
def aapt = new File(target, 'aapt')
aapt.mkdirs()

def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("failed: ${cmd.join(' ')}\n${out}")
}

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { ZipEntry e ->
            def f = new File(dir, e.name)
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { it << z.getInputStream(e) }
        }
    }
}

// aapt2 2.19 knows no <macro>: put each macro's body where it is used and drop the definitions.
def expandMacros = { File res ->
    def xmls = []
    res.eachFileRecurse { if (it.name.endsWith('.xml')) xmls << it }
    def macros = [:]
    xmls.each { f -> (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() } }
    if (!macros) return
    xmls.each { f ->
        def t = f.text
        def n = t.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
                 .replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros[name] }
        if (n != t) f.text = n
    }
}

// 1. AAR libraries: classes on the class path, resources compiled once each.
def libZips = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def name = "${a.groupId}-${a.artifactId}-${a.version}"
    def dir = new File(target, "aar/${name}")
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir()
        unzip(a.file, dir)
        if (new File(dir, 'res').isDirectory()) expandMacros(new File(dir, 'res'))
        def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
        new ZipOutputStream(new File(dir, 'merged.jar').newOutputStream()).withCloseable { out ->
            def seen = [] as Set
            jars.findAll { it.exists() }.each { jar ->
                new ZipFile(jar).withCloseable { z ->
                    z.entries().each { e ->
                        if (e.directory || !seen.add(e.name)) return
                        out.putNextEntry(new ZipEntry(e.name))
                        out << z.getInputStream(e)
                        out.closeEntry()
                    }
                }
            }
        }
        new File(dir, '.done').text = ''
    }
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    handler.language = 'java'
    a.artifactHandler = handler
    a.file = new File(dir, 'merged.jar')

    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    def res = new File(dir, 'res')
    if (pkg && res.isDirectory() && res.list().length > 0) {
        def zip = new File(aapt, "${name}.zip")
        if (!zip.exists()) run(['aapt2', 'compile', '--dir', res, '-o', zip])
        libZips << zip
        packages << pkg
    }
}

// 2. Sources: src/main/java less the left-out list.
def leftOut = new File(base, 'build/left-out.txt').readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }.collect { it.split(/\s+/)[0] } as Set
def src = new File(base, 'src/main/java')
def buildSrc = new File(target, 'build-src')
buildSrc.deleteDir()
src.eachFileRecurse { f ->
    if (f.directory) return
    def rel = src.toPath().relativize(f.toPath()).toString()
    if (rel in leftOut) return
    def to = new File(buildSrc, rel)
    to.parentFile.mkdirs()
    to.bytes = f.bytes
}
// Stand-ins for outside code that no registry serves (stubs/) are compiled with the sources.
def stubs = new File(base, 'stubs')
if (stubs.isDirectory()) stubs.eachFileRecurse { f ->
    if (f.directory) return
    def to = new File(buildSrc, stubs.toPath().relativize(f.toPath()).toString())
    to.parentFile.mkdirs()
    to.bytes = f.bytes
}

// 3. Resources: the app's own R with constant ids (the code has `case R.id.x:`), the libraries' R, the APK.
def appZip = new File(aapt, 'app.zip')
appZip.delete()
run(['aapt2', 'compile', '--dir', new File(base, 'src/main/res'), '-o', appZip])
def rDir = new File(target, 'generated-sources/r')
rDir.deleteDir()
rDir.mkdirs()
def apk = new File(aapt, 'resources.ap_')
def link = ['aapt2', 'link', '-I', new File(aapt, 'framework.jar'), '--manifest', new File(base, 'src/main/AndroidManifest.xml'),
            '--auto-add-overlay', '--non-final-ids', '--java', rDir, '-o', apk]
libZips.each { link += ['-R', it] }
link += ['-R', appZip]
packages.unique().each { link += ['--extra-packages', it] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) link += ['-A', assets]
run(link)
def appR = new File(rDir, 'pl/com/lanlalix/mobile/app/release/R.java')
appR.text = appR.text.replace('public static int ', 'public static final int ')

// 4. Robolectric reads where the manifest and the resource APK are.
def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}\n" +
        "android_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=pl.com.lanlalix.mobile.app.release\n"

project.addCompileSourceRoot(rDir.absolutePath)
